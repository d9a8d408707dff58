package fenrero.models.device.pages;

public class DevicePageSettings implements java.io.Serializable {
}
