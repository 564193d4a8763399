/*
 * Carries a goods detail reply: a code, a message and a DataDTO list, each with a detailImages
 * string and an ImageInfoDTO that wraps a list of image URL entries. Every level is read through
 * getters and filled by reflection. The nested classes are static and Serializable, so each level
 * can be serialized without the wrapper.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class JdGoodsDetailBean {
    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * A single string, separate from the URL list in imageInfo; nothing here links or splits
         * the two.
         */
        private String detailImages;
        private ImageInfoDTO imageInfo;

        public String getDetailImages() {
            return detailImages;
        }

        public ImageInfoDTO getImageInfo() {
            return imageInfo;
        }

        public static class ImageInfoDTO implements Serializable {
            /**
             * Null if the reply leaves it out; check it before taking the first URL.
             */
            private List<ImageListDTO> imageList;

            public List<ImageListDTO> getImageList() {
                return imageList;
            }

            public static class ImageListDTO implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
