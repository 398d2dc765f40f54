package com.ralverel.avatar.base;

import androidx.recyclerview.widget.GridLayoutManager;

    public final class BaseAdapter$2 extends GridLayoutManager.SpanSizeLookup {
        public final /* synthetic */ GridLayoutManager val$gridLayoutManager;
        public final /* synthetic */ int[] val$positions;

        public BaseAdapter$2(int[] positions, GridLayoutManager gridLayoutManager) {
            this.val$positions = positions;
            this.val$gridLayoutManager = gridLayoutManager;
        }

        @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
        public final int getSpanSize(int i) {
            for (int fullSpanPosition : this.val$positions) {
                if (i == fullSpanPosition) {
                    return this.val$gridLayoutManager.getSpanCount();
                }
            }
            return 1;
        }
    }
