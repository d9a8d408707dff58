/*
 * Tracks which device tiles a room shows. originalTiles holds the tiles already there, addedTiles
 * holds candidates that can be added, and memberIds is the chosen list of member ids in display
 * order. Callers fill the three through the setters and then read derived results: tiles newly
 * chosen, originals dropped, the final order, and whether that order differs from the original.
 * Only memberIds travels through a Parcel, so both tile lists come back empty and must be set
 * again.
 */
package com.bratelor.android.rooms.edit;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public class DeviceTileHelper implements Parcelable {

    public static final Creator<DeviceTileHelper> CREATOR = new Creator<DeviceTileHelper>() {
        @Override
        public DeviceTileHelper createFromParcel(Parcel source) {
            return new DeviceTileHelper(source);
        }

        @Override
        public DeviceTileHelper[] newArray(int size) {
            return new DeviceTileHelper[size];
        }
    };

    /**
     * Both tile lists are final and only refilled in place, so the lists returned by getAddedTiles
     * and getOriginalTiles stay live and reflect later setter calls.
     */
    private final List<DeviceTile> addedTiles = new ArrayList<>();
    private final List<DeviceTile> originalTiles = new ArrayList<>();

    private List<String> memberIds = new ArrayList<>();

    public DeviceTileHelper() {
    }

    protected DeviceTileHelper(Parcel in) {
        // Reads back only memberIds, matching writeToParcel.
        this.memberIds = in.createStringArrayList();
    }

    /**
     * Flattens the tiles of all sections into one list in section order, filtered through
     * deviceTilesFrom.
     */
    public static List<DeviceTile> tilesFromSections(List<Section> sections) {
        List<DeviceTile> deviceTiles = new ArrayList<>();

        for (Section section : sections) {
            List<DeviceTile> tiles = deviceTilesFrom(section.getTiles());
            deviceTiles.addAll(tiles);
        }

        return deviceTiles;
    }

    public static List<DeviceTile> deviceTilesFrom(List<? extends Tile> tiles) {
        List<DeviceTile> deviceTiles = new ArrayList<>();

        for (Tile tile : tiles) {
            DeviceTile deviceTile = (DeviceTile) TileType.DEVICE.toType(tile);

            // Only tiles with a member id are kept
            if (deviceTile.getMemberId().orNull() != null) {
                deviceTiles.add(deviceTile);
            }
        }

        return deviceTiles;
    }

    /**
     * For each member id in order, findTile searches originals and then added tiles, and a hit is
     * kept only when originalTiles does not already contain it. Example: originals a and b, added
     * c, memberIds [b, c, x] gives [c], since b is original and x matches no tile.
     */
    public List<DeviceTile> getSelectedTiles() {
        List<DeviceTile> deviceTiles = new ArrayList<>();

        for (String memberId : memberIds) {
            DeviceTile tile = findTile(memberId).orNull();
            if (tile != null && !originalTiles.contains(tile)) {
                deviceTiles.add(tile);
            }
        }

        return deviceTiles;
    }

    /**
     * Same order as getSelectedTiles; with the example there it returns [c].
     */
    public List<String> getSelectedMemberIds() {
        List<DeviceTile> selectedTiles = getSelectedTiles();
        List<String> memberIds = new ArrayList<>();

        for (DeviceTile tile : selectedTiles) {
            if (tile.getMemberId().isPresent()) {
                memberIds.add(tile.getMemberId().get());
            }
        }

        return memberIds;
    }

    public List<DeviceTile> getAllTiles() {
        List<DeviceTile> allTiles = new ArrayList<>();

        // Originals come first, so when an id is in both lists, findTile and getOrderedTiles
        // return the original tile.
        allTiles.addAll(originalTiles);
        allTiles.addAll(addedTiles);

        return allTiles;
    }

    /**
     * Maps each member id to the first matching tile and drops ids that match none; for the
     * getSelectedTiles example it yields [b, c].
     */
    public List<DeviceTile> getOrderedTiles() {
        List<DeviceTile> allTiles = getAllTiles();
        List<DeviceTile> deviceTiles = new ArrayList<>();

        for (String memberId : memberIds) {
            for (DeviceTile tile : allTiles) {
                if (tile.getMemberId().or("").equals(memberId)) {
                    deviceTiles.add(tile);
                    break;
                }
            }
        }

        return deviceTiles;
    }

    public List<String> getUnselectedMemberIds() {
        List<DeviceTile> unselectedTiles = getUnselectedTiles();
        List<String> memberIds = new ArrayList<>();

        for (DeviceTile tile : unselectedTiles) {
            if (tile.getMemberId().isPresent()) {
                memberIds.add(tile.getMemberId().get());
            }
        }

        return memberIds;
    }

    /**
     * With originals a and b and memberIds [b, c], this returns [a].
     */
    public List<DeviceTile> getUnselectedTiles() {
        List<DeviceTile> deviceTiles = new ArrayList<>();

        for (DeviceTile tile : originalTiles) {
            if (!memberIds.contains(tile.getMemberId().or(""))) {
                deviceTiles.add(tile);
            }
        }

        return deviceTiles;
    }

    public List<DeviceTile> getAddedTiles() {
        return addedTiles;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    public Optional<DeviceTile> findTile(String memberId) {
        // A null or empty id returns absent without searching.
        if (!TextUtils.isEmpty(memberId)) {
            for (DeviceTile tile : getAllTiles()) {
                if (tile.getMemberId().or("").equals(memberId)) {
                    return Optional.of(tile);
                }
            }
        }

        return Optional.absent();
    }

    public List<DeviceTile> getOriginalTiles() {
        return originalTiles;
    }

    public boolean hasChanges() {
        // List.equals compares size, order and each element, so a reorder alone counts as a
        // change: originals [a, b] with memberIds [b, a] returns true.
        return !getOriginalTiles().equals(getOrderedTiles());
    }

    /**
     * True as soon as one member id has no original tile, and false for an empty memberIds;
     * memberIds [a, c] against originals a and b returns true because of c.
     */
    public boolean hasUnmatchedMemberIds() {
        for (String memberId : memberIds) {
            boolean matchFound = false;

            for (DeviceTile tile : originalTiles) {
                if (tile.getMemberId().or("").equals(memberId)) {
                    matchFound = true;
                    break;
                }
            }

            if(!matchFound) {
                return true;
            }
        }
        return false;
    }

    public void setMemberIds(List<? extends Tile> tiles) {
        // Clearing first replaces the previous choice; tiles without a member id are skipped, and
        // order and duplicates carry over.
        memberIds.clear();

        for (Tile tile : tiles) {
            if (tile.getMemberId().isPresent()) {
                memberIds.add(tile.getMemberId().get());
            }
        }
    }

    public void setAddedTiles(List<DeviceTile> tiles) {
        addedTiles.clear();
        addedTiles.addAll(tiles);
    }

    public void setOriginalTiles(List<DeviceTile> tiles) {
        originalTiles.clear();
        originalTiles.addAll(tiles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.memberIds);
    }
}
