/*
 * Groups where a location's users get help: a support page url, an email address, a welcome page
 * url and a chat id, each read through its own getter.
 */
package fenrero.models.support;

/**
 * Where a location's users get help.
 */
public final class SupportInfo implements java.io.Serializable {
    private String supportUrl;
    private String email;
    private String welcomeUrl;
    private String chatId;

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getWelcomeUrl() {
        return welcomeUrl;
    }

    public String getChatId() {
        return chatId;
    }
}
