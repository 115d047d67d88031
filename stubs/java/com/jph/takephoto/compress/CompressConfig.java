// Stand-in for TakePhoto (com.jph.takephoto.compress.CompressConfig): the size a compressed copy may have.
package com.jph.takephoto.compress;

public class CompressConfig {
    /**
     * Unset, this stays 0; TakePhoto's own default is nonzero.
     */
    private int maxSize;
    private int maxPixel;

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
