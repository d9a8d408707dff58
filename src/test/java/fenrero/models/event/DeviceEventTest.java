package fenrero.models.event;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/** A device event written and read back with Java serialization, as its Serializable declares. */
public class DeviceEventTest {

    @Test
    public void anEventSurvivesJavaSerialization() throws IOException, ClassNotFoundException {
        final DeviceEvent event = new DeviceEvent.Builder()
                .setId("evt-1")
                .setLocationId("loc-home")
                .setDeviceId("dev-lock")
                .setComponentId("main")
                .setCapability("lock")
                .setAttribute("lock")
                .setValueType("string")
                .setValue(new JsonPrimitive("unlocked"))
                .setStateChange(true)
                .setTime(new DateTime(2024, 5, 1, 12, 0, DateTimeZone.UTC))
                .build();

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(event);
        }
        final Object read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = in.readObject();
        }

        assertEquals(event, read);
        assertEquals("unlocked", ((DeviceEvent) read).getValueAsString());
    }
}
