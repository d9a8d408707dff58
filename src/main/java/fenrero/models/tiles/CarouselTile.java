package fenrero.models.tiles;

import java.io.Serializable;

/**
 * A carousel of images. Made from the tile that the cloud sends ({@link TileType#toType}).
 */
public final class CarouselTile extends AbstractStateTile {
    private final int maxImages;

    CarouselTile(MasterTile masterTile) {
        super(masterTile);
        this.maxImages = masterTile.getMaxImages();
    }

    public int getMaxImages() {
        return maxImages;
    }

    /**
     * One image of a carousel.
     */
    public static final class ImageData implements Serializable {
    }
}
