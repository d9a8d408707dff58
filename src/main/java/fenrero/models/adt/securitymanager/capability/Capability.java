/*
 * Groups string constants for a security-system capability, its status and alarm attributes and
 * their allowed values, plus tamper and bypass-status attributes. They sit in nested holder
 * classes whose constructors are private, so none of them is ever instantiated.
 */
package fenrero.models.adt.securitymanager.capability;

/**
 * SecuritySystem capability.
 */
public final class Capability {

    private Capability() {

    }

    public static final class SecuritySystem {

        /**
         * Names the capability itself, as distinct from the attribute keys in the nested classes
         * below.
         */
        public static final String VALUE = "securitySystem";

        private SecuritySystem() {

        }

        public static final class SecuritySystemStatus {

            /**
             * Capabilities.from uses this key to look up the device state map; the VALUE_
             * constants below are the status strings stored under it.
             */
            public static final String ATTRIBUTE = "securitySystemStatus";

            public static final String VALUE_ARMED_AWAY = "armedAway";
            public static final String VALUE_ARMED_STAY = "armedStay";
            public static final String VALUE_DISARMED = "disarmed";

            private SecuritySystemStatus() {

            }
        }

        public static final class Alarm {

            /**
             * The alarm values are upper case, while the other values here are camel case, and
             * String.equals comparisons are case sensitive.
             */
            public static final String ATTRIBUTE = "alarm";

            public static final String VALUE_FIRE = "FIRE";
            public static final String VALUE_EMERGENCY = "EMERGENCY";
            public static final String VALUE_PANIC = "PANIC";
            public static final String VALUE_CLEARED = "CLEARED";

            private Alarm() {

            }
        }
    }

    public static final class Tamper {

        public static final String NAME = "tamperAlert";
        public static final String ATTRIBUTE = "tamper";
        /**
         * TILE_ATTRIBUTE is the attribute key with a device. prefix.
         */
        public static final String TILE_ATTRIBUTE = "device.tamper";

        public static final String VALUE_CLEAR = "clear";
        public static final String VALUE_DETECTED = "detected";

        private Tamper() {

        }
    }

    public static final class BypassStatus {

        public static final String ATTRIBUTE = "bypassStatus";
        public static final String TILE_ATTRIBUTE = "device.bypassStatus";

        public static final String VALUE_BYPASSED = "bypassed";
        public static final String VALUE_READY = "ready";
        public static final String VALUE_NOT_READY = "notReady";

        private BypassStatus() {

        }
    }
}
