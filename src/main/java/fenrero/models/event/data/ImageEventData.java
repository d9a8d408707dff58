package fenrero.models.event.data;

public class ImageEventData implements java.io.Serializable {
}
