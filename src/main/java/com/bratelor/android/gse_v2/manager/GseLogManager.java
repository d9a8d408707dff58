package com.bratelor.android.gse_v2.manager;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.module.ModuleScreen;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.data.ModuleData;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.logging.file.DebugLogger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logger utility for GSE debugging info.
 */
@Singleton
public class GseLogManager {
    private final GseStateManager stateManager;
    private final DebugLogger logger;
    private final Gson gson;

    /**
     * Creates an instance of GseLogManager.
     *
     * @param stateManager Manages the state of the current GSE.
     * @param logger       Generally logs all debug output.
     * @param gson         A Gson Object for translating modules into readable equivalents.
     */
    @Inject
    public GseLogManager(GseStateManager stateManager, DebugLogger logger, Gson gson) {
        this.stateManager = stateManager;
        this.logger = logger;
        this.gson = gson;
    }

    private String formatModuleData(ModuleData data) {
        // Gives lines such as "--- <module type> data : {...json...}".
        return String.format("--- %s data : %s", data.getModuleType(), gson.toJson(data));
    }

    private String describeClass(Object object) {
        String className = object.getClass().getSimpleName();
        // Every "Fragment" in the name is removed before splitting before each capital letter,
        // e.g. "DeviceSetupFragment" becomes "Device Setup (DeviceSetupFragment)"; runs of
        // capitals split letter by letter.
        String[] splitName = className.replace("Fragment", "").split("(?=[A-Z])");

        StringBuilder fullName = new StringBuilder();
        for (String name : splitName) {
            fullName.append(name).append(" ");
        }

        fullName.append(String.format("(%s)", className));

        // trim removes the leading space when the name is empty after "Fragment" is removed.
        return fullName.toString().trim();
    }

    private void log(String message) {
        logger.log(message);
    }

    /**
     * Logs generic activity action.
     *
     * @param activity The Activity to describe.
     * @param event    A description of the action being performed.
     */
    public void logActivityEvent(Activity activity, String event) {
        log(String.format("%s (%s)", event, activity.getClass().getSimpleName()));
    }

    /**
     * Logs generic fragment action.
     *
     * @param fragment The fragment to describe.
     * @param event    A description of the action being performed.
     */
    public void logFragmentEvent(Fragment fragment, String event) {
        log(String.format("%s (%s)", event, fragment.getClass().getSimpleName()));
    }

    /**
     * Logs the abort event.
     *
     * @param config The configuration that was abandoned.
     */
    public void logAborted(GseConfiguration config) {
        log(String.format("*** GSE aborted of type %s ***", config.getGseType()));
    }

    /**
     * Logs the completion of a GSE Process.
     *
     * @param config The configuration that was completed.
     */
    public void logCompleted(GseConfiguration config) {
        log(String.format("*** GSE completed of type %s ***", config.getGseType()));
    }

    private void logPersistedState() {
        if (!stateManager.isConfigured()) {
            log("No persisted GSE data");
            return;
        }

        Optional<GseConfiguration> persistedConfig = stateManager.getConfiguration();
        log(String.format("GSE Configuration : %s", persistedConfig.get().getGseType().toString()));

        List<ModuleData> persistedData = stateManager.getModuleDataList();
        // An empty list logs a marker line so the absence shows up in the log.
        if (persistedData.isEmpty()) {
            log("No Persisted ModuleData");
        } else {
            log("Persisted ModuleData :");
            logModuleDataList(persistedData);
        }
    }

    private void logModuleDataList(List<ModuleData> dataList) {
        for (ModuleData data : dataList) {
            log(formatModuleData(data));
        }
    }

    /**
     * Logs the start of a new GSE process.
     *
     * @param config The configuration initiating a new GSE Process.
     */
    public void logNew(GseConfiguration config) {
        log(String.format("*** New GSE of type %s ***", config.getGseType()));
    }

    /**
     * Logs generic entry of a Module.
     *
     * @param module The Module being entered.
     */
    public void logModuleEntry(Module module) {
        log(String.format("Entering %s", describeClass(module)));
    }

    /**
     * Logs the completion of a Module, and its contained data.
     *
     * @param moduleData The data emitted by the Module.
     */
    public void logModuleCompleted(ModuleData moduleData) {
        log("Module Completed with data :");
        log(formatModuleData(moduleData));
    }

    /**
     * Logs the restoration of a previous state, and the state itself.
     */
    public void logRestoredState() {
        log("*** Restored from Persisted GSE ***");
        logPersistedState();
    }

    /**
     * Logs the restoration of a saved instance state.
     *
     * @param configuration The configuration that was restored.
     * @param moduleDataList The ModuleData that was restored.
     */
    public void logRestoredFromSave(GseConfiguration configuration, List<ModuleData> moduleDataList) {
        log(String.format("*** Restored from save state for type %s ***", configuration.getGseType()));
        // An empty list logs only the header line.
        if (!moduleDataList.isEmpty()) {
            log("Saved ModuleData :");
            logModuleDataList(moduleDataList);
        }
    }

    /**
     * Logs generic entry of a ModuleScreen.
     *
     * @param screen The screen being entered.
     */
    public void logScreenEntry(ModuleScreen screen) {
        log(String.format("--- Entering %s", describeClass(screen)));
    }
}
