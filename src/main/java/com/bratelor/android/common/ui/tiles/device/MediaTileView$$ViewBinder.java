/*
 * Binds eight view fields of a MediaTileView by id and returns an unbinder that nulls them again.
 * Unlike the other binders here, this class and its unbinder are not final: bind gets its unbinder
 * from createUnbinder, and unbind delegates the nulling to clearBindings. A subclass binder can
 * therefore return its own unbinder that also clears extra fields.
 */
package com.bratelor.android.common.ui.tiles.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MediaTileView$$ViewBinder<T extends MediaTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookups; if a required view lookup then fails, the exception propagates
    // and this unbinder is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.deviceTileView6x4 = finder.castView(finder.findRequiredView(source, 2131887748, "field 'deviceTileView6x4'"), 2131887748, "field 'deviceTileView6x4'");
    target.marquee = finder.castView(finder.findRequiredView(source, 2131887755, "field 'marquee'"), 2131887755, "field 'marquee'");
    target.sliderView = finder.castView(finder.findRequiredView(source, 2131887754, "field 'sliderView'"), 2131887754, "field 'sliderView'");
    target.playButton = finder.castView(finder.findRequiredView(source, 2131887750, "field 'playButton'"), 2131887750, "field 'playButton'");
    target.muteIndicator = finder.castView(finder.findRequiredView(source, 2131887753, "field 'muteIndicator'"), 2131887753, "field 'muteIndicator'");
    target.previousButton = finder.castView(finder.findRequiredView(source, 2131887751, "field 'previousButton'"), 2131887751, "field 'previousButton'");
    target.nextButton = finder.castView(finder.findRequiredView(source, 2131887752, "field 'nextButton'"), 2131887752, "field 'nextButton'");
    target.mediaSourceView = finder.castView(finder.findRequiredView(source, 2131887749, "field 'mediaSourceView'"), 2131887749, "field 'mediaSourceView'");
    return unbinder;
  }

  /**
   * Override point for subclasses to supply an unbinder whose clearBindings also covers their own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MediaTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind is final, so the once-only check and the dropping of target always run; only
      // clearBindings can vary.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearBindings(target);
      target = null;
    }

    /**
     * An override should call through to this method so that the eight fields here are still
     * cleared.
     */
    protected void clearBindings(T target) {
      target.deviceTileView6x4 = null;
      target.marquee = null;
      target.sliderView = null;
      target.playButton = null;
      target.muteIndicator = null;
      target.previousButton = null;
      target.nextButton = null;
      target.mediaSourceView = null;
    }
  }
}
