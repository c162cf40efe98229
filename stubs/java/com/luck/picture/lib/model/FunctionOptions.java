// Stand-in for the PictureSelector library: what the gallery is asked for (pictures or videos, and
// how many); only what the app's option helper needs.
package com.luck.picture.lib.model;

public class FunctionOptions {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    final int type;
    final int maxSelectNum;

    private FunctionOptions(Builder builder) {
        type = builder.type;
        maxSelectNum = builder.maxSelectNum;
    }

    public static class Builder {
        private int type = TYPE_IMAGE;
        private int maxSelectNum = 1;

        /** TYPE_IMAGE (the default) or TYPE_VIDEO. */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /** How many files may be picked at most; 1 by default. */
        public Builder setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public FunctionOptions create() {
            return new FunctionOptions(this);
        }
    }
}
