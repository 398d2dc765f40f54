package com.ralverel.avatar.base;

import androidx.recyclerview.widget.GridLayoutManager;

    public final class BaseAdapter$1 extends GridLayoutManager.SpanSizeLookup {
        public final /* synthetic */ int val$end;
        public final /* synthetic */ GridLayoutManager val$gridLayoutManager;
        public final /* synthetic */ int val$start;

        public BaseAdapter$1(int start, int end, GridLayoutManager gridLayoutManager) {
            this.val$start = start;
            this.val$end = end;
            this.val$gridLayoutManager = gridLayoutManager;
        }

        @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
        public final int getSpanSize(int i) {
            return (i < this.val$start || i > this.val$end) ? 1 : this.val$gridLayoutManager.getSpanCount();
        }
    }
