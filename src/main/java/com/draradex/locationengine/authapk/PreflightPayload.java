/*
 * Collects credentials and application, device and SDK details for the preflight request, and
 * writes them out as JSON. isComplete checks the credential formats and that the required fields
 * are filled. writeJson writes only when that check passes, and PreflightAuthorizer sends the
 * written text as the request body. Optional fields such as the application name, the SDK levels,
 * brand, carrier, IMEI and serial are written only when they are non-empty.
 */
package com.draradex.locationengine.authapk;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public final class PreflightPayload {
    public String apiKey = "";

    public String clientId = "";
    /**
     * Milliseconds since the epoch, fixed when the payload object is created.
     */
    private long timestamp = System.currentTimeMillis();
    private boolean debug = false;

    public String applicationPrefix = "";

    public String applicationName = "";
    private String sdkMinimum = "";
    private String sdkTarget = "";
    public String appVersion = "";
    public String appVersionCode = "";
    public String deviceId = "";
    private String deviceBrand = "";
    private String deviceCarrier = "";
    private String deviceImei = "";
    public String deviceFamily = "";
    public String deviceManufacturer = "";
    public String deviceModel = "";
    public String deviceSerial = "";
    public String deviceBuild = "";
    public String deviceLevel = "";
    public String deviceName = "";
    public String deviceVersion = "";
    private boolean sdkDebug = false;
    /**
     * Must hold at least one entry for isComplete to pass; the entries are written in list order
     * into the JSON features array.
     */
    public List<String> features = new ArrayList<>();
    public String sdkVersion = "";

    // API key must be 40 characters and match the key pattern
    public static boolean isValidKey(String str) {
        // Length is checked first, so the pattern runs only on 40-character input.
        boolean result = (str.length() == 40);
        if (result) {
            result = str.matches("");
        }
        return result;
    }
    // Client ID must be 40 characters with fixed letters at positions 10, 20 and 30
    public static boolean isValidClientId(String str) {
        // The checks run in order: length, pattern, then the characters at indexes 30, 10 and 20.
        // Indexes are zero-based charAt positions, and each letter is accepted in upper or lower
        // case.
        boolean result = false;
        if (str.length() == 40) {
            if (str.matches("")) {
                char c30 = str.charAt(30);
                if (c30 == 'c' || c30 == 'C') {
                    char c10 = str.charAt(10);
                    if (c10 == 'p' || c10 == 'P') {
                        char c20 = str.charAt(20);
                        if (c20 == 's' || c20 == 'S') {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns false at the first failed check: the credential formats, then a timestamp below a
     * fixed cutoff, then each required string being null or empty, then an empty feature list.
     * applicationName, deviceId, deviceSerial and the private optional fields are not required.
     */
    public final boolean isComplete() {
        boolean result = true;
        if (!isValidKey(apiKey)) {
            result = false;
        }
        else if (!isValidClientId(clientId)) {
            result = false;
        }
        else if (timestamp < 1444694402L) {
            result = false;
        }
        else if (applicationPrefix == null || applicationPrefix.isEmpty()) {
            result = false;
        }
        else if (appVersion == null || appVersion.isEmpty()) {
            result = false;
        }
        else if (appVersionCode == null || appVersionCode.isEmpty()) {
            result = false;
        }
        else if (deviceFamily == null || deviceFamily.isEmpty()) {
            result = false;
        }
        else if (deviceManufacturer == null || deviceManufacturer.isEmpty()) {
            result = false;
        }
        else if (deviceModel == null || deviceModel.isEmpty()) {
            result = false;
        }
        else if (deviceBuild == null || deviceBuild.isEmpty()) {
            result = false;
        }
        else if (deviceLevel == null || deviceLevel.isEmpty()) {
            result = false;
        }
        else if (deviceName == null || deviceName.isEmpty()) {
            result = false;
        }
        else if (deviceVersion == null || deviceVersion.isEmpty()) {
            result = false;
        }
        else if (features .size() == 0) {
            result = false;
        }
        else if (sdkVersion == null || sdkVersion.isEmpty()) {
            result = false;
        }
        return result;
    }

    /**
     * The return value reports completeness, not write success: it is true once isComplete passes,
     * even if an append then throws IOException, which is printed and stops writing partway. An
     * incomplete payload writes nothing and returns false.
     */
    final boolean writeJson(Writer writer) {
        boolean result = false;
        // Passing isComplete guarantees that every unconditional field below is non-null and
        // non-empty, so they are written without checks.
        if (isComplete()) {
            try {
                writer.append("{");

                writer.append("\"timestamp\":" + timestamp + ",");
                writer.append("\"client_id\":\"" + clientId + "\",");

                // Write Application Properties
                writer.append("\"application\":{");

                writer.append("\"debug\":" + debug + ",");
                writer.append(""+ applicationPrefix +"\",");

                // Each optional application field ends with a comma because the required version
                // and version_code always follow it.
                if (applicationName != null && !applicationName.isEmpty()) {
                    writer.append("\"name\":\"" + applicationName + "\",");
                }
                if (sdkMinimum != null && !sdkMinimum.isEmpty()) {
                    writer.append("\"sdk_minimum\":\"" + sdkMinimum + "\",");
                }
                if (sdkTarget != null && !sdkTarget.isEmpty()) {
                    writer.append("\"sdk_target\":\"" + sdkTarget + "\",");
                }

                writer.append("\"version\":\"" + appVersion + "\",");
                // version_code is the last member of the application object, so it carries no
                // trailing comma.
                writer.append("\"version_code\":\"" + appVersionCode + "\"");

                writer.append("},");

                // Close Application Properties

                // Write Device Properties
                writer.append("\"device\":{");

                if (deviceId != null && !deviceId.isEmpty()) {
                    writer.append(""+ deviceId +"\",");
                }
                if (deviceBrand != null && !deviceBrand.isEmpty()) {
                    writer.append("\"brand\":\"" + deviceBrand + "\",");
                }
                if (deviceCarrier != null && !deviceCarrier.isEmpty()) {
                    writer.append("\"carrier\":\"" + deviceCarrier + "\",");
                }
                if (deviceImei != null && !deviceImei.isEmpty()) {
                    writer.append("\"imei\":\"" + deviceImei + "\",");
                }
                // Required device fields, already checked as non-empty by isComplete.
                writer.append("\"family\":\"" + deviceFamily + "\",");
                writer.append("\"manufacturer\":\"" + deviceManufacturer + "\",");
                writer.append("\"model\":\"" + deviceModel + "\",");
                if (deviceSerial != null && !deviceSerial.isEmpty()) {
                    writer.append("\"serial\":\"" + deviceSerial + "\",");
                }

                writer.append("");

                writer.append("\"build\":\"" + deviceBuild + "\",");
                writer.append("\"level\":\"" + deviceLevel + "\",");
                writer.append("\"name\":\"" + deviceName + "\",");
                // The last device member, written without a comma.
                writer.append("\"version\":\"" + deviceVersion + "\"");

                writer.append("}");

                writer.append("},");

                // Close Device Properties

                // Write SDK Properties
                writer.append("\"sdk\":{");
                // The sdk object holds debug, the features array and the version.
                writer.append("\"debug\":" + sdkDebug + ",");

                writer.append("\"features\": [");

                // The separator starts empty and becomes a comma after the first feature, so two
                // features give ["a","b"] with no leading or trailing comma.
                String s = "";
                for (String feature : features) {
                    writer.append(s + "\"" + feature + "\"");
                    s = ",";
                }

                writer.append("],");

                writer.append("\"version\":\"" + sdkVersion + "\"");

                writer.append("}");

                // Close root object
                writer.append("}");
            }
            catch (IOException ioe) {
                ioe.printStackTrace();
            }
            result = true;
        }
        return result;
    }
}
