/*
 * Base class for ListView adapters that keep their rows in a replaceable list; subclasses supply
 * only getView. With no list set, the count is 0 and getItem returns null. setList replaces the
 * list and refreshes the view, addList appends to it, and the array form of setList copies the
 * elements into a new ArrayList first.
 */
package com.obnolio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent class for custom adapters used for listviews.
 * 
 * @param <T> Object type
 */
public abstract class ArrayListAdapter<T> extends BaseAdapter {

	protected Context mContext;
	protected List<T> mList;
	protected ListView mListView;

	public ArrayListAdapter(Context context) {
		super();
		mContext = context;
	}

	@Override
	public int getCount() {
		if (mList != null) {
			return mList.size();
		} else {
			return 0;
		}
	}

	@Override
	public T getItem(int position) {
		if (mList == null) {
			return null;
		} else {
			return mList.get(position);
		}
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes whenever items before it are
		// added or removed.
		return position;
	}
	
	@Override
	public abstract View getView(int position, View convertView, ViewGroup parent);
	
	public void setList(List<T> list) {
		mList = list;
		notifyDataSetChanged();
	}

	public void addList(List<T> list) {
		if (mList != null) {
			// Appends into the list object handed in earlier, so the caller's own list grows as
			// well.
			mList.addAll(list);
		} else {
			// With no list yet, the given list is adopted as it is rather than copied.
			mList = list;
		}
		notifyDataSetChanged();
	}

	public List<T> getList() {
		return mList;
	}

	public void setList(T[] list) {
		List<T> mList = new ArrayList<T>(list.length);

		for(T s:list){
			mList.add(s);
		}

		setList(mList);
	}

	public ListView getListView() {
		return mListView;
	}

	public void setListView(ListView listView) {
		mListView = listView;
	}
}
