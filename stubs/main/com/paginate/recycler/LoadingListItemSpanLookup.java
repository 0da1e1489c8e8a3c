// Stand-in for the Paginate library's span size of its loading row (see com.paginate.Paginate).
package com.paginate.recycler;

public interface LoadingListItemSpanLookup {
    int getSpanSize();
}
