package fenrero.models.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** A group's info read from a cloud answer that leaves out its events, compared with another. */
public class GroupInfoTest {

    @Test
    public void groupInfosWithoutEventsCompareWithoutFailing() {
        Gson gson = new Gson();
        GroupInfo withoutEvents = gson.fromJson("{\"group\":{\"id\":\"group-1\"},\"devices\":[]}", GroupInfo.class);
        GroupInfo withEvents = gson.fromJson("{\"group\":{\"id\":\"group-1\"},\"devices\":[],\"events\":[]}", GroupInfo.class);

        assertEquals(withoutEvents, gson.fromJson("{\"group\":{\"id\":\"group-1\"},\"devices\":[]}", GroupInfo.class));
        assertNotEquals(withoutEvents, withEvents);
    }
}
