/*
 * Immutable pagination descriptor: previous and next page references as Strings, an Integer page
 * size and a Long total count. Field-by-field equals, hashCode and toString cover all four fields,
 * and no page arithmetic happens here.
 */
package app.model3;

import util.NullChecks;

public final /* data */ class PaginationMeta {

    public final String prevPage;

    public final String nextPage;

    public final Integer perPage;

    /**
     * A Long, so the total may exceed int range; Long.hashCode folds its high and low 32 bits
     * together.
     */
    public final Long total;

    public PaginationMeta(String prevPage, String nextPage, Integer perPage, Long total) {
        this.prevPage = prevPage;
        this.nextPage = nextPage;
        this.perPage = perPage;
        this.total = total;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaginationMeta)) return false;
        PaginationMeta paginationmeta = (PaginationMeta)other;
        if (!NullChecks.equal(this.prevPage, paginationmeta.prevPage)) return false;
        if (!NullChecks.equal(this.nextPage, paginationmeta.nextPage)) return false;
        if (!NullChecks.equal(this.perPage, paginationmeta.perPage)) return false;
        if (!NullChecks.equal(this.total, paginationmeta.total)) return false;
        return true;
    }

    public int hashCode() {
        // Example: prevPage and nextPage null, perPage 20 and total 100 give 20 × 31 + 100 = 720.
        int result = (this.prevPage == null ? 0 : this.prevPage.hashCode());
        result = result * 31 + (this.nextPage == null ? 0 : this.nextPage.hashCode());
        result = result * 31 + (this.perPage == null ? 0 : this.perPage.hashCode());
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        return result;
    }

    public String toString() {
        return "PaginationMeta(prevPage=" + prevPage + ", nextPage=" + nextPage + ", perPage=" + perPage + ", total=" + total + ")";
    }

}
