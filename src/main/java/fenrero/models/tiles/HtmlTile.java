/*
 * Device tile that adds an action string, a URL template and a list of whitelist strings to the
 * AbstractDeviceTile properties. getUrl renders the stored template on each call through
 * GroovyStringReplace, supplying this tile and the current state's value. The predicate above
 * marks the currentValue field name for that value. The raw template, not the rendered URL, is
 * what equals, hashCode and toString use.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.functions.Func1;

import fenrero.models.adt.securitymanager.MonitoringStatus;
import fenrero.models.device.CurrentState;
import fenrero.util.GroovyStringReplace;

public final class HtmlTile extends AbstractDeviceTile {
    /**
     * True only for the exact name currentValue, case-sensitively. Calling equals on the literal
     * gives false rather than an exception for a null name.
     */
    private static final Func1<String, Boolean> CURRENT_VALUE_CUSTOM_REPLACE_FUNCTION =
            new Func1<String, Boolean>() {
                @Override
                public Boolean call(String fieldName) {
                    // XXX: replace {currentValue} with the current state's value
                    return "currentValue".equals(fieldName);
                }
            };

    private final String action;
    private final String url;
    /**
     * Returned as stored by getWhitelist, with no copy or wrapping.
     */
    private final List<String> whitelist;

    private static final long serialVersionUID = 3_007_452_265_533_853_413L;

    public HtmlTile(@Nullable String id,
                    @Nonnull String locationId,
                    @Nullable String memberId,
                    @Nullable MemberSource memberSource,
                    @Nullable MemberStatus memberStatus,
                    @Nonnull String name,
                    @Nullable String label,
                    @Nullable String attribute,
                    @Nullable Integer width,
                    @Nullable Integer height,
                    @Nonnull String type,
                    @Nonnull CurrentState currentState,
                    @Nonnull List<State> states,
                    long time,

                    @Nonnull Decoration decoration,
                    boolean wordWrap,
                    boolean inactiveLabel,
                    boolean canChangeBackground,
                    boolean requiresSetup,
                    MainTileState mainTileState,
                    Double batteryLevel,
                    boolean lowBattery,
                    @Nullable BypassStatus bypassStatus,
                    @Nullable TamperState tamperState,
                    MonitoringStatus monitoringStatus,

                    @Nonnull String action,
                    @Nonnull String url,
                    @Nonnull List<String> whitelist) {
        super(id, locationId, memberId, memberSource, memberStatus, name, label, attribute, width, height, type, currentState, states, time, decoration, wordWrap, inactiveLabel, canChangeBackground, requiresSetup, mainTileState, batteryLevel, lowBattery, bypassStatus, tamperState, monitoringStatus);
        this.action = action;
        this.url = url;
        this.whitelist = whitelist;
    }

    /**
     * Package-private. super(tile) resolves to AbstractDeviceTile's copy constructor, so
     * MasterTile must be an AbstractDeviceTile. The whitelist comes from getWhiteList on the
     * source.
     */
    HtmlTile(@Nonnull MasterTile tile) {
        super(tile);
        this.action = tile.getAction();
        this.url = tile.getUrl();
        this.whitelist = tile.getWhiteList();
    }

    public Optional<String> getAction() {
        // Empty only when action is null.
        return Optional.fromNullable(action);
    }

    /**
     * Re-renders on every call rather than caching, so the result follows the current state value
     * at call time. A null url is rendered as an empty template.
     */
    public Optional<String> getUrl() {
        // '{currentValue}' is filled in using custom logic.
        GroovyStringReplace templateReplacer = new GroovyStringReplace(Strings.nullToEmpty(url), this);
        // A missing current state value is passed as the empty string, and fromNullable turns a
        // null render result into an empty Optional.
        return Optional.fromNullable(templateReplacer.render(CURRENT_VALUE_CUSTOM_REPLACE_FUNCTION, getCurrentState().getValue().or("")));
    }

    public List<String> getWhitelist() {
        return whitelist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Checks the inherited fields first, then action, the raw url template and the whitelist.
        if (!super.equals(o)) return false;

        HtmlTile htmlTile = (HtmlTile) o;

        if (action != null ? !action.equals(htmlTile.action) : htmlTile.action != null) return false;
        if (url != null ? !url.equals(htmlTile.url) : htmlTile.url != null) return false;
        return !(whitelist != null ? !whitelist.equals(htmlTile.whitelist) : htmlTile.whitelist != null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (whitelist != null ? whitelist.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the three HTML fields; the inherited tile and device data are left out.
        return "HtmlTile{" +
                "action='" + action + '\'' +
                ", url='" + url + '\'' +
                ", whitelist='" + getWhitelist() + '\'' +
                '}';
    }
}
