/*
 * Builds one Gson instance per GsonCreator and hands it out through getGson. The instance combines
 * the package's lenient number and boolean readers with model-specific adapters and factories.
 * Callers get this configured instance instead of setting up Gson themselves.
 */
package fenrero.internal.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

import fenrero.DeviceCreate;
import fenrero.DeviceUpdate;
import fenrero.internal.gson.param.ParamTypeAdapterFactory;
import fenrero.models.account.Account;
import fenrero.models.dashboard.Card;
import fenrero.models.event.data.MicroDeviceTile;
import fenrero.models.icons.Icon;
import fenrero.models.icons.IconResponse;
import fenrero.models.location.SetupParameter;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Options;
import fenrero.models.smartapp.Setting;
import fenrero.models.tiles.Decoration;
import fenrero.util.Range;

/**
 * Creates the Gson instance with all custom type adapters registered.
 */
public final class GsonCreator {

    /**
     * registerTypeAdapter binds to the exact type given, so int and Integer, and float and Float,
     * each need their own entry. boolean is bound for the primitive only, which leaves boxed
     * Boolean to Gson's default. Double shares the primitive adapter with double, so an empty
     * string reads as 0.0 for both. Where only a deserializer or only a serializer is registered,
     * Gson's default handles the other direction.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
            .registerTypeAdapter(float.class, new FloatPrimitiveTypeAdapter())
            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
            .registerTypeAdapter(double.class, new DoublePrimitiveTypeAdapter())
            .registerTypeAdapter(Double.class, new DoublePrimitiveTypeAdapter())
            .registerTypeAdapter(boolean.class, new BooleanTypeDeserializer())
            .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
            .registerTypeAdapter(Body.Element.class, new Body.Element.ElementTypeAdapter())
            .registerTypeAdapter(Body.State.class, new Body.State.StateTypeAdapter())
            .registerTypeAdapter(Range.class, new Range.RangeDeserializer())
            .registerTypeAdapter(Account.Role.class, new RoleTypeAdapter())
            .registerTypeAdapter(Decoration.class, new Decoration.DecorationTypeAdapter())
            .registerTypeAdapterFactory(new BodyTypeAdapterFactory())
            .registerTypeAdapter(Card.Type.class, new CardTypeTypeAdapter())
            .registerTypeAdapter(Options.class, new Options.OptionsTypeAdapter())
            .registerTypeAdapter(Setting.class, new Setting.SettingTypeAdapter())
            .registerTypeAdapter(MicroDeviceTile.class, new EventIconDataTypeAdapter())
            .registerTypeAdapter(DeviceCreate.class, new DeviceCreateSerializer())
            .registerTypeAdapter(DeviceUpdate.class, new DeviceUpdateSerializer())
            .registerTypeAdapterFactory(new KitTypeAdapterFactory())
            .registerTypeAdapter(SetupParameter.class, new SetupParameterTypeAdapter())
            .registerTypeAdapterFactory(new ParamTypeAdapterFactory())
            .registerTypeAdapter(Icon.class, new IconDeserializer())
            .registerTypeAdapter(IconResponse.class, new IconResponseDeserializer())
            .create();

    /**
     * Returns the same instance on every call. A Gson object is immutable after create() and can
     * be shared across threads.
     */
    public Gson getGson() {
        return this.gson;
    }
}
