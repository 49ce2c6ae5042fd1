package com.norravio.librequest

/**
 * One page of a list: data holds the page's items; currPage counts from 1.
 */
class PageResponse<T> {
    var currPage: Int = 1
    var pageSize: Int = 0
    var pageCount: Int = 0
    var totalCount: Int = 0
    /**
     * T is the collection type itself, e.g. a list of items, not the type of one item.
     */
    var data: T? = null
}
