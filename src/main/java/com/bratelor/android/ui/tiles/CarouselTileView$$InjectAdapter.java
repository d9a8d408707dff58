/*
 * Fills CarouselTileView's injected fields through Dagger's Binding protocol. attach asks the
 * linker for six bindings by key: Picasso, FenreRo, DeviceTileEventRegister, CameraEventParser,
 * FileDownloader and IntentManager. getDependencies lists the same six as members-injection
 * dependencies so they are linked before use. injectMembers then copies each value into the view's
 * package-private fields. Adding an @Inject field to the view means adding a matching binding
 * field and a line in each of the three methods.
 */
package com.bratelor.android.ui.tiles;

import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.util.IntentManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.FenreRo;

/**
 * An implementation of {@link Binding} of {@link CarouselTileView}
 * for use with Dagger's compile-time code generation.
 */
public final class CarouselTileView$$InjectAdapter extends Binding<CarouselTileView> implements MembersInjector<CarouselTileView> {

  private Binding<Picasso> picasso;
  private Binding<FenreRo> fenreRo;
  private Binding<DeviceTileEventRegister> eventRegister;
  private Binding<CameraEventParser> cameraEventParser;
  private Binding<FileDownloader> fileDownloader;
  private Binding<IntentManager> intentManager;

  /** Creates a new binding to {@link CarouselTileView}. */
  public CarouselTileView$$InjectAdapter() {
    // A null provide key and a members/ key make this a members-only binding, and false marks it
    // as not a singleton.
    super(null, "members/com.bratelor.android.ui.tiles.CarouselTileView", false, CarouselTileView.class);
  }

  /**
   * The key strings must match the fully qualified names of the injected field types, or the
   * linker cannot resolve them.
   */
  @Override public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", CarouselTileView.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", CarouselTileView.class, getClass().getClassLoader());
    eventRegister = (Binding<DeviceTileEventRegister>) linker.requestBinding("com.bratelor.android.ui.tiles.DeviceTileEventRegister", CarouselTileView.class, getClass().getClassLoader());
    cameraEventParser = (Binding<CameraEventParser>) linker.requestBinding("com.bratelor.android.common.parsing.CameraEventParser", CarouselTileView.class, getClass().getClassLoader());
    fileDownloader = (Binding<FileDownloader>) linker.requestBinding("com.bratelor.android.common.http.FileDownloader", CarouselTileView.class, getClass().getClassLoader());
    intentManager = (Binding<IntentManager>) linker.requestBinding("com.bratelor.android.util.IntentManager", CarouselTileView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(eventRegister);
    injectMembersBindings.add(cameraEventParser);
    injectMembersBindings.add(fileDownloader);
    injectMembersBindings.add(intentManager);
  }

  /**
   * CarouselTileView's constructor calls this and then builds its adapter from picasso, so picasso
   * has to be set here first.
   */
  @Override public void injectMembers(CarouselTileView object) {
    object.picasso = picasso.get();
    object.fenreRo = fenreRo.get();
    object.eventRegister = eventRegister.get();
    object.cameraEventParser = cameraEventParser.get();
    object.fileDownloader = fileDownloader.get();
    object.intentManager = intentManager.get();
  }
}
