/*
 * Write-only query body for an article list, with only setters, so nothing in the class reads the
 * values back. Unset ints stay 0 and unset strings stay null, which means pageNum and pageSize
 * must be set explicitly for each query.
 */
package com.obdario.yezai.common.entity;

public class ArticleBody {
    private String articleType;
    private int categoryId;
    private String isRecommend;
    private String status;
    private int pageNum;
    private int pageSize;

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
