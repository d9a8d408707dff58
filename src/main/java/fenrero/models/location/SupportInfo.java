package fenrero.models.location;

/**
 * Where the users of a shard get help.
 */
public final class SupportInfo implements java.io.Serializable {
    private String supportUrl;
    private String email;
    private String chatId;

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getChatId() {
        return chatId;
    }
}
