/*
 * One page of article records plus a pages count, with getters only. records stays null when the
 * payload has none, so check it before iterating.
 */
package com.obdario.yezai.common.entity;

import java.util.List;

public class ArticleDataBean {
    private int pages;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Each record carries an id, a title, a tag and a cover image. The class is static so it can
     * be built without an outer instance.
     */
    public static class RecordsBean {
        private String id;
        private String articleTitle;
        private String articleTag;
        private String coverImg;

        public String getId() {
            return id;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleTag() {
            return articleTag;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }
}
