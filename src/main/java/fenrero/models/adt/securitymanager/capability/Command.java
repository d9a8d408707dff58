/*
 * Holds the security-system command names and a bypass argument, all sent to the main component;
 * quick exit uses the same string as arm away.
 */
package fenrero.models.adt.securitymanager.capability;

/**
 * SecuritySystem commands.
 */
public final class Command {

    public static final String COMPONENT = "main";

    public static final String COMMAND_ARM_AWAY = "armAway";
    public static final String COMMAND_ARM_STAY = "armStay";
    public static final String COMMAND_QUICK_EXIT = "armAway";
    public static final String COMMAND_DISARM = "disarm";

    public static final String COMMAND_ARGUMENT_BYPASS_ALL = "bypassAll";

    private Command() {

    }
}
