package fenrero.internal.paged_result;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import rx.Observable;

import fenrero.models.core.Link;
import fenrero.models.core.PagedResult;

/** Every page of a paged list, read into one list. */
public class PagedResultRepositoryTest {

    @Test
    public void aRetryAfterAFailedNextPageHoldsEachItemOnce() {
        final AtomicInteger requests = new AtomicInteger();
        final PagedResultRepository repository = new PagedResultRepository(nextUrl -> requests.getAndIncrement() == 0
                ? Observable.error(new IOException("no network"))
                : Observable.just(new PagedResult<>(Collections.singletonList(item("lamp")), new PagedResult.Links(null))),
                new Gson());
        final PagedResult<Item> firstPage = new PagedResult<>(Collections.singletonList(new Item("door")),
                new PagedResult.Links(new Link("https://api.example.org/devices?page=2")));

        final List<Item> items = repository.getAllPages(Observable.just(firstPage), Item.class).retry(1)
                .toBlocking().single();

        final List<String> names = new ArrayList<>();
        for (Item item : items) {
            names.add(item.name);
        }
        assertEquals(List.of("door", "lamp"), names);
    }

    private static JsonObject item(String name) {
        final JsonObject item = new JsonObject();
        item.addProperty("name", name);
        return item;
    }

    private static final class Item {
        final String name;

        Item(String name) {
            this.name = name;
        }
    }
}
