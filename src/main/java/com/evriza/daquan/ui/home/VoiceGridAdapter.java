/*
 * Binds VoiceCategory items into a three-column grid, each cell showing a title, an image loaded
 * through FileUriUtils and a marker visible only for VIP entries. The constructor turns the screen
 * width into one left inset per column. onBindViewHolder picks that inset by position % 3 and
 * gives the cells of the last row extra bottom space. setCategories replaces the backing list and
 * sends matching notifications, and each bind attaches a VoiceItemClickListener that is given this
 * adapter and the holder.
 */
package com.evriza.daquan.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evriza.daquan.R;
import com.evriza.daquan.bean.VoiceCategory;
import com.evriza.daquan.databinding.GriditemHomeVoiceBinding;

import app.ui.clicklisteners.CategoryCallbacks;
import app.home.action.VoiceCategoryAction;
import app.home.action.VoiceItemClickListener;
import app.files.FileUriUtils;

import java.util.ArrayList;

public class VoiceGridAdapter extends RecyclerView.Adapter
{
    public final Context context;
    public final CategoryCallbacks unlockDialog;
    /**
     * Stays null until the first setCategories call; getItemCount reports 0 in that state, so
     * nothing is bound before a list arrives.
     */
    public ArrayList<VoiceCategory> categories = null;

    public final int leftPadding;
    public final int middlePadding;
    public final int rightPadding;
    public final int bottomPadding;

    public VoiceGridAdapter(Context context)
    {
        this.context = context;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // One third of the screen width in pixels, using integer division; for example, a 1080 px
        // screen gives 360.
        int spanWidth = screenWidth / 3;

        int listPadding = resources.getDimensionPixelSize(R.dimen.x32);
        int gridSpacing = resources.getDimensionPixelSize(R.dimen.x24);

        // Left inset for column 0: the list padding, so the first item starts that far from the
        // screen edge. What remains of the screen after both list paddings and three items,
        // (screenWidth - listPadding * 2 - gridSpacing * 3) / 2, is then the gap between columns.
        leftPadding = listPadding;
        // Left inset for column 1, taken from one third of the screen width minus one item width
        // (gridSpacing), then halved: it centres the item.
        middlePadding = (spanWidth - gridSpacing) / 2;
        // Left inset for column 2, chosen so that the third item ends column 0's inset before the
        // screen edge.
        rightPadding = spanWidth - gridSpacing - leftPadding;

        // Extra space under each cell of the last row: 130 dp converted with the screen density,
        // so 390 px at density 3.
        bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130, displayMetrics);

        unlockDialog = new CategoryCallbacks(context);
    }

    @NonNull
    public GridItemViewHolder createViewHolder()
    {
        return new GridItemViewHolder(context, null);
    }

    public void setCategories(ArrayList<VoiceCategory> categories)
    {
        // When the same list object is passed again, for example after an in-place edit, every row
        // is only marked as changed.
        if(this.categories == categories)
        {
            notifyItemRangeChanged(0, getItemCount());
            return;
        }

        if(this.categories != null)
        {
            int oldSize = this.categories.size();
            // The old list is emptied before the removal is announced so that getItemCount already
            // returns 0 when RecyclerView reacts; the adapter treats that list as its own.
            this.categories.clear();
            notifyItemRangeRemoved(0, oldSize);
        }

        this.categories = categories;

        // The new list must not be null, because its size is read here.
        notifyItemRangeInserted(0, categories.size());
    }

    @Override
    public int getItemCount()
    {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        GridItemViewHolder gridItemHolder = (GridItemViewHolder) holder;
        VoiceCategory category = categories.get(position);
        gridItemHolder.binding.label.setText(category.title);
        FileUriUtils.INSTANCE.loadImage(context, category.imgUrl, gridItemHolder.binding.iconLeft);

        gridItemHolder.binding.iconRight.setVisibility(category.isVip ? View.VISIBLE : View.GONE);

        int column = position % 3;

        int count = getItemCount();
        // Counts the cells in the final row, where a multiple of three means a full row. With 7
        // items, 7 % 3 = 1, so only position 6 gets bottomPadding. With 9 items, 0 becomes 3 and
        // positions 6 to 8 get it.
        int countOfLastRow = count % 3;
        if(countOfLastRow == 0)
            countOfLastRow = 3;

        int left = column == 0 ? leftPadding : column == 1 ? middlePadding : rightPadding;
        int bottom = position < (count - countOfLastRow) ? 0 : bottomPadding;

        // Both values are set on every bind because a recycled holder would otherwise keep the
        // bottom padding from an earlier last-row position.
        gridItemHolder.binding.getRoot().setPadding(left, 0, 0, bottom);

        // bind click listener
        gridItemHolder.binding.iconLeft.setOnClickListener(new VoiceItemClickListener(this, gridItemHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return createViewHolder();
    }

    public static class GridItemViewHolder extends RecyclerView.ViewHolder
    {
        public final GriditemHomeVoiceBinding binding;

        public static GriditemHomeVoiceBinding inflateBinding(Context context)
        {
            return DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.griditem_home_voice,
                    null,
                    false /* not attach to */);
        }

        private GridItemViewHolder(GriditemHomeVoiceBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        public GridItemViewHolder(Context context, VoiceCategoryAction action)
        {
            // call another ctor (private) with new binding
            this(inflateBinding(context));
        }
    }
}
