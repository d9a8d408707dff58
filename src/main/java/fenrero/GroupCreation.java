package fenrero;

public class GroupCreation implements java.io.Serializable {
}
