/*
 * Returns three strings for one uploaded image inside a DataBean: filePath, img_file_id and
 * mediaId. Its DataBean repeats the first two fields of UploadImgBean.DataBean but is a separate
 * type, so code that handles one does not accept the other.
 */
package com.bribeno.cartrading.model.nj;

import com.bribeno.cartrading.net.base.BaseResponse;

/**
 * 身份证图片上传（苏宁）应答：data{filePath, img_file_id, mediaId}
 */
public class NjUploadImgBroker extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String filePath;
        private String img_file_id;
        /**
         * Null when absent, and it has no counterpart in UploadImgBean.
         */
        private String mediaId;

        public String getFilePath() {
            return filePath;
        }

        public String getImg_file_id() {
            return img_file_id;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setImg_file_id(String img_file_id) {
            this.img_file_id = img_file_id;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }
    }
}
