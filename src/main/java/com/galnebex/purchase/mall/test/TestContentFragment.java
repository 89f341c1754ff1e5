/*
 * Displays a vertical list of 50 text rows, each reading its position followed by "--".
 * onCreateView inflates fragment_test, binds the RecyclerView through ButterKnife and attaches a
 * LinearLayoutManager with ContentAdapter. onDestroyView releases that binding, so the two calls
 * must run as a pair. createFragment builds instances reflectively with an empty argument bundle.
 */
package com.galnebex.purchase.mall.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnebex.purchase.R;

public class TestContentFragment extends Fragment {
  Unbinder unbinder;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_test, container, false);
    // The Unbinder is kept so onDestroyView can clear mRecyclerView. Binding has to happen before
    // mRecyclerView is touched on the next lines.
    unbinder = ButterKnife.bind(this, view);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ContentAdapter adapter = new ContentAdapter();
    mRecyclerView.setAdapter(adapter);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  public static TestContentFragment createFragment(Class<TestContentFragment> clazz) {
    TestContentFragment f = null;
    try {
      f = clazz.newInstance();
      // An empty Bundle is attached so getArguments() on the new fragment returns a bundle rather
      // than null.
      f.setArguments(new Bundle());
    } catch (java.lang.InstantiationException | IllegalAccessException e) {
      // 实例化失败时返回null
    }
    return f;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Relies on onCreateView having set unbinder. A second unbind on the same binding throws
    // IllegalStateException.
    unbinder.unbind();
  }

  public static class ContentAdapter extends RecyclerView.Adapter {

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
        final int viewType) {
      // viewType is ignored because every row is the same plain TextView.
      TextView view = new TextView(parent.getContext());
      return new RecyclerView.ViewHolder(view) {
        @Override public String toString() {
          return super.toString();
        }
      };
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      TextView view = (TextView) holder.itemView;
      // Example: position 7 shows "7--".
      view.setText(position + "--");
    }

    @Override public int getItemCount() {
      // Fixed count, so positions run from 0 to 49.
      return 50;
    }
  }
}
