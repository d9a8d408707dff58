/*
 * Wraps a tile action's varargs parameters as one array, sent as that action's request body.
 */
package fenrero.internal.device;

final class DeviceActionArguments {

    private final Object[] arguments;

    DeviceActionArguments(Object... arguments) {
        this.arguments = arguments;
    }
}
