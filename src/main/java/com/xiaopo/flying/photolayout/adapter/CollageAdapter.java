/*
 * Fills a RecyclerView with collage option cells of one kind, chosen by a single viewType set from
 * outside and reported for every row. In puzzle mode the first integer in the list picks a group
 * of puzzle layouts, and each row draws the layout at its own position. In background mode each
 * integer is a drawable, mipmap or color resource. Otherwise each integer is a drawable for a
 * ratio cell. Clicks go to the listener with the mode and the adapter position.
 */
package com.xiaopo.flying.photolayout.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaopo.flying.photolayout.PuzzleUtils;
import com.xiaopo.flying.photolayout.R;
import com.xiaopo.flying.photolayout.holder.CollageHolder;

import java.util.ArrayList;
import java.util.List;

public class CollageAdapter extends RecyclerView.Adapter<CollageHolder> {

  private List<Integer> datas = new ArrayList<>();
  private Context context;
  /**
   * Shared by all rows and read again on each bind and click; setViewType does not refresh rows
   * that are already bound.
   */
  private int viewType;
  public OnRecyclerViewItemClickListener listener;

  public CollageAdapter(Context context, List<Integer> datas) {
    this.context = context;
    this.datas = datas;
  }

  @Override
  public CollageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Values other than 1 and 2 inflate the ratio layout, but binding fills that layout only when
    // viewType is 0.
    int resourceId;
    switch (viewType) {
      // 拼图模式
      case 1:
        resourceId = R.layout.item_puzzle;
        break;
      // 背景类型
      case 2:
        resourceId = R.layout.item_collage_bg;
        break;
      // 图片比例
      default:
        resourceId = R.layout.item_collage_ratio;
        break;
    }
    return new CollageHolder(
        LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false), viewType);
  }

  @Override
  public void onBindViewHolder(final CollageHolder holder, final int position) {
    // 设置视图内容
    switch (viewType) {
      // 拼图模式
      case 1:
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setLineColor(Color.parseColor("#676767"));
        holder.puzzleView.setPuzzleLayout(
            PuzzleUtils.getPuzzleLayouts(datas.get(0)).get(position));
        break;
      // 背景类型
      case 2:
        // For example, an R.color id yields "color"; any other type name leaves the image as it
        // was.
        String type =
            context.getResources().getResourceTypeName(datas.get(position));
        if (type.equals("drawable") || type.equals("mipmap")) {
          holder.circleImageView.setImageDrawable(
              context.getResources()
                  .getDrawable(datas.get(position)));
        }
        if (type.equals("color")) {
          holder.circleImageView.setImageDrawable(
              new ColorDrawable(context.getResources()
                  .getColor(datas.get(position))));
        }
        break;
      // 图片比例
      case 0:
        holder.imageView.setImageDrawable(context.getResources().getDrawable(datas.get(position)));
        break;
    }
    // 监听
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != listener) {
          // Read at click time, so it reflects moves since binding, and it can be -1 if the item
          // was removed.
          listener.onItemClick(v, viewType, holder.getAdapterPosition());
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return datas.size();
  }

  @Override
  public int getItemViewType(int position) {
    return viewType;
  }

  public void setViewType(int viewType) {
    this.viewType = viewType;
  }

  public void setListener(OnRecyclerViewItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * RecyclerView点击事件
   */
  public interface OnRecyclerViewItemClickListener {
    void onItemClick(View view, int viewType, int position);
  }

}
