/*
 * Wraps one group's data, its child list and its expanded flag in a GroupItem, and the outer class
 * only builds it and reads through it. A null child list becomes an empty ArrayList, so
 * getChildDatas never returns null. getChild indexes that list directly and throws
 * IndexOutOfBoundsException outside 0..size-1. Only the expanded flag can change after
 * construction.
 */
package com.obnolio.widget.expandablerecyclerview.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of an expandable list: the group's data, its children and whether it is expanded.
 */
public class RecyclerViewData<T, S> {
    private final GroupItem<T, S> groupItem;

    public RecyclerViewData(T groupData, List<S> childDatas, boolean isExpand) {
        // A non-null list is kept as given, not copied, so later changes the caller makes to it
        // show in this group.
        groupItem = new GroupItem<>(groupData, childDatas == null ? new ArrayList<>() : childDatas, isExpand);
    }

    public GroupItem<T, S> getGroupItem() {
        return groupItem;
    }

    public T getGroupData() {
        return groupItem.getData();
    }

    public S getChild(int childPosition) {
        return groupItem.getChildDatas().get(childPosition);
    }

    public static class GroupItem<T, S> {
        private final T data;
        private final List<S> childDatas;
        private boolean isExpand;

        GroupItem(T data, List<S> childDatas, boolean isExpand) {
            this.data = data;
            this.childDatas = childDatas;
            this.isExpand = isExpand;
        }

        public T getData() {
            return data;
        }

        public List<S> getChildDatas() {
            return childDatas;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }
}
