package fenrero.internal.dashboard;

/**
 * The status a solution shows in its hero card.
 */
public final class HeroInfo implements java.io.Serializable {
    private String heroStatus;

    public String getHeroStatus() {
        return heroStatus;
    }
}
