/*
 * Supplies autocomplete suggestions for a text field, starting from six built-in keywords.
 * Android's Filter runs performFiltering on a worker thread and publishResults on the UI thread.
 * The first filtering pass copies the current suggestions into allSuggestions, and every later
 * pass searches that copy. After that first pass, setSuggestions changes the shown rows only until
 * the next filter and never the candidate pool. Rows reuse a holder kept in each view's tag.
 */
package com.galnebex.purchase.mall.commodity.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CommoditySearchCompleteAdapter extends BaseAdapter implements Filterable {
  /**
   * Wrapped by Arrays.asList, so the initial shown list is fixed-size until a filter result
   * replaces it.
   */
  static final String[] defaultSuggestions =
      { "液体奶", "特殊配方奶粉", "羊奶粉", "牛奶粉", "孕妈奶粉", "成人奶粉" };
  private final LayoutInflater mLayoutInflater;
  /**
   * Guards copies of allSuggestions made on the filter's worker thread.
   */
  private final Object mLock = new Object();
  private CompleteFilter completeFilter;
  /**
   * Null until the first filter pass; after that it is the fixed pool that every pass searches.
   */
  private ArrayList<String> allSuggestions;
  /**
   * The rows currently shown; publishResults replaces this with each filter result.
   */
  private List<String> suggestions;

  public CommoditySearchCompleteAdapter(Context context) {
    mLayoutInflater = LayoutInflater.from(context);
    setSuggestions(Arrays.asList(defaultSuggestions));
  }

  public void setSuggestions(List<String> suggestions) {
    this.suggestions = suggestions;
  }

  @Override public int getCount() {
    return suggestions == null ? 0 : suggestions.size();
  }

  @Override public Object getItem(int position) {
    return suggestions.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    CommoditySearchCompleteViewHolder holder;
    // Inflates and tags a holder only for fresh views; recycled views return their tagged holder.
    if (convertView == null) {
      convertView =
          mLayoutInflater.inflate(R.layout.item_commodity_search_complete, parent, false);
      holder = new CommoditySearchCompleteViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (CommoditySearchCompleteViewHolder) convertView.getTag();
    }

    holder.mTextView.setText(String.valueOf(getItem(position)));
    return convertView;
  }

  @Override public Filter getFilter() {
    // Created lazily once and reused for every call.
    if (completeFilter == null) {
      completeFilter = new CompleteFilter();
    }
    return completeFilter;
  }

  class CommoditySearchCompleteViewHolder extends BaseViewHolder {
    @BindView(R.id.text) TextView mTextView;

    CommoditySearchCompleteViewHolder(View itemView) {
      super(itemView);
    }
  }

  /** Matches suggestions whose text or any space-separated word starts with the typed prefix. */
  private class CompleteFilter extends Filter {

    @Override protected FilterResults performFiltering(CharSequence constraint) {
      final FilterResults filterResults = new FilterResults();

      if (allSuggestions == null) {
        synchronized (mLock) {
          allSuggestions = new ArrayList<>(suggestions);
        }
      }

      // An empty or null constraint returns a copy of the whole pool.
      if (constraint == null || constraint.length() == 0) {
        final ArrayList<String> list;
        synchronized (mLock) {
          list = new ArrayList<>(allSuggestions);
        }
        filterResults.values = list;
        filterResults.count = list.size();
      } else {
        // Both sides are lowercased; prefix "mi" matches "Milk powder" by its start and "goat
        // milk" by its second word.
        final String prefixString = constraint.toString().toLowerCase();

        final ArrayList<String> allSuggestions;
        synchronized (mLock) {
          allSuggestions = new ArrayList<>(CommoditySearchCompleteAdapter.this.allSuggestions);
        }

        final int count = allSuggestions.size();
        final ArrayList<String> newValues = new ArrayList<>();

        for (int i = 0; i < count; i++) {
          final String value = allSuggestions.get(i);
          final String valueText = value.toLowerCase();

          if (valueText.startsWith(prefixString)) {
            newValues.add(value);
          } else {
            final String[] words = valueText.split(" ");
            for (String word : words) {
              if (word.startsWith(prefixString)) {
                newValues.add(value);
                // Stops after the first matching word so a value is added at most once.
                break;
              }
            }
          }
        }

        filterResults.values = newValues;
        filterResults.count = newValues.size();
      }

      return filterResults;
    }

    @Override protected void publishResults(CharSequence constraint, FilterResults results) {
      suggestions = (List<String>) results.values;
      // An empty result invalidates the data instead of only reporting a change.
      if (results.count > 0) {
        notifyDataSetChanged();
      } else {
        notifyDataSetInvalidated();
      }
    }
  }
}
