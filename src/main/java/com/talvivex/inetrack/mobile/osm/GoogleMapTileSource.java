package com.talvivex.inetrack.mobile.osm;

import com.talvivex.inetrack.mobile.constant.Constants;

import org.osmdroid.tileprovider.tilesource.XYTileSource;

/**
 * The satellite tiles, zoom levels 1 to 18 with 256 pixel tiles.
 */
public class GoogleMapTileSource extends XYTileSource {

    public GoogleMapTileSource() {
        // Zoom runs from 1 to 18, with 256-pixel tiles whose files end in .png.
        super(Constants.TileSources.satellite, 1, 18, 256, ".png",
                new String[]{"http://tiles.example/satellite/"});
    }
}
