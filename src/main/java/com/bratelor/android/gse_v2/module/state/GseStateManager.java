/*
 * Stores one configuration object and a list of module data entries in a private SharedPreferences
 * file named after the class. Both are saved as JSON through a shared Gson that records each
 * object's concrete class, so subclasses are read back as themselves. Saving a configuration sets
 * the version and drops any stored module data. addModuleData and saveModuleDataList do nothing
 * until a configuration exists, so saveConfiguration has to run first. A cached Boolean spares a
 * preferences read on each configured check; clear and saveConfiguration keep it in step.
 */
package com.bratelor.android.gse_v2.module.state;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.data.ModuleData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GseStateManager {
    public static final String SIMPLE_CLASS_NAME = GseStateManager.class.getSimpleName();

    private static final String KEY_CONFIGURATION = "configuration";
    private static final String KEY_MODULE_DATA_LIST = "module_data_list";
    private static final String KEY_VERSION = "version";
    private static final String VERSION_V1 = "v1";

    private SharedPreferences preferences;
    /**
     * Cached answer of isConfigured: null means preferences have not been read yet; clear and
     * saveConfiguration overwrite it directly.
     */
    private Boolean configured;

    @Inject
    public GseStateManager(Context context) {
        this.preferences = context.getSharedPreferences(SIMPLE_CLASS_NAME, Context.MODE_PRIVATE);
    }

    public void clear() {
        configured = false;
        // Removes every key at once: the configuration, the module list and the version.
        preferences.edit().clear().apply();
    }


    public void addModuleData(ModuleData moduleData) {
        // A null entry, or a state with no configuration, is ignored without error.
        if (!isStateValid() || moduleData == null) {
            return;
        }
        // getModuleDataList can return a fixed-size Arrays.asList view, so the entries are copied
        // into an ArrayList before adding. The whole list is then rewritten; for example, two
        // stored entries become a three-entry array.
        List<ModuleData> moduleDataList = new ArrayList<>(getModuleDataList());
        moduleDataList.add(moduleData);
        saveModuleDataList(moduleDataList);
    }

    public Optional<GseConfiguration> getConfiguration() {
        String xConfiguration = preferences.getString(KEY_CONFIGURATION, null);

        if (xConfiguration != null) {
            // Gson decodes through SubclassDeserializer, so the result is an instance of whatever
            // class was recorded when it was saved.
            return Optional.of(gson.fromJson(xConfiguration, GseConfiguration.class));
        } else {
            return Optional.absent();
        }
    }

    public List<ModuleData> getModuleDataList() {
        if (!isStateValid()) {
            // Without a configuration, any stored list is ignored and a new empty list is
            // returned.
            return new ArrayList<>();
        }

        List<ModuleData> moduleDataList;
        String xModuleData = preferences.getString(KEY_MODULE_DATA_LIST, null);
        if (xModuleData != null) {
            // Each array element is a class-and-data wrapper written by SubclassSerializer.
            ModuleData[] moduleDataArray = gson.fromJson(xModuleData, ModuleData[].class);
            moduleDataList = Arrays.asList(moduleDataArray);
        } else {
            moduleDataList = new ArrayList<>();
        }

        return moduleDataList;
    }

    private Optional<String> getVersion() {
        return Optional.fromNullable(preferences.getString(KEY_VERSION, null));
    }

    public static boolean checkConfigured(Context context) {
        // Builds a throwaway instance whose cache starts empty, so the answer is read fresh from
        // preferences rather than from another instance's cached flag.
        return new GseStateManager(context).isConfigured();
    }

    public boolean isVersionV1() {
        return VERSION_V1.equals(getVersion().orNull());
    }

    public void saveConfiguration(GseConfiguration gseConfiguration) {
        String xConfiguration = gson.toJson(gseConfiguration, GseConfiguration.class);
        // putString with a null value removes that key, so a new configuration discards module
        // data saved under the previous one. The version is set to v1 in the same edit.
        preferences.edit().putString(KEY_CONFIGURATION, xConfiguration)
                .putString(KEY_MODULE_DATA_LIST, null)
                .putString(KEY_VERSION, VERSION_V1)
                .apply();
        configured = true;
    }

    /**
     * Gate for every module data read and write; the result is isConfigured().
     */
    private boolean isStateValid() {
        boolean configured = isConfigured();
        if (configured && !isVersionV1()) {
        }
        return configured;
    }

    public boolean isConfigured() {
        if (configured != null) {
            return configured;
        } else {
            // The first call reads preferences; a stored configuration key marks the state as
            // configured.
            configured = getConfiguration().isPresent();
            return configured;
        }
    }

    public void saveModuleDataList(List<ModuleData> moduleDataList) {
        if (!isStateValid()) {
            return;
        }
        // toArray together with ModuleData[].class makes Gson apply the ModuleData adapter to each
        // element, so every entry is stored with its concrete class name.
        String xModuleData = gson.toJson(moduleDataList.toArray(), ModuleData[].class);
        preferences.edit().putString(KEY_MODULE_DATA_LIST, xModuleData).apply();
    }

    /**
     * Values of these two base types, including array elements, are written as an object holding
     * the class name and the subclass's own JSON as a string.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(GseConfiguration.class, new SubclassDeserializer<GseConfiguration>())
            .registerTypeAdapter(GseConfiguration.class, new SubclassSerializer<GseConfiguration>())
            .registerTypeAdapter(ModuleData.class, new SubclassDeserializer<ModuleData>())
            .registerTypeAdapter(ModuleData.class, new SubclassSerializer<ModuleData>())
            .create();

    // Restores an object from its stored JSON data and concrete class name
    private static class SubclassDeserializer<T> implements JsonDeserializer<T> {
        @Override
        public T deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            Class<?> objectClass = null;
            try {
                // An unknown class name becomes a JsonParseException, which propagates out of
                // getConfiguration or getModuleDataList.
                objectClass = Class.forName(jsonObject.get("class").getAsString());
            } catch (ClassNotFoundException e) {
                throw new JsonParseException("Cannot resolve stored class name", e);
            }
            // The data field holds JSON text as a string, so it is parsed a second time by a plain
            // Gson that maps the fields onto the recorded class.
            return new Gson().fromJson(jsonObject.get("data").getAsString(), (Type) objectClass);
        }
    }

    // Stores an object's JSON together with its concrete class name
    private static class SubclassSerializer<T> implements JsonSerializer<T> {
        @Override
        public JsonElement serialize(T object, Type type, JsonSerializationContext context) {
            // This plain Gson has none of the custom adapters and writes the runtime class's
            // fields by reflection.
            Gson gson = new Gson();

            JsonObject result = new JsonObject();
            result.addProperty("data", gson.toJson(object));
            // This canonical name is what Class.forName receives when the object is read back.
            result.addProperty("class", object.getClass().getCanonicalName());

            return result;
        }
    }
}
