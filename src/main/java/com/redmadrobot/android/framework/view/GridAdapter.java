/*
 * Abstract list adapter that groups items into rows so a list can show them as a grid. From the
 * screen width, a cell a quarter of that wide and a 5-pixel gap, it derives the column count and a
 * left padding that centers each row; every width setter recomputes both. getCount returns rows,
 * getView builds a row through newRow and newCell on first use and fills its cells through
 * bindView, while subclasses supply the item count.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public abstract class GridAdapter extends BaseAdapter
{
    private final static String TAG = "GridAdapter";

    private Context context;
    private LayoutInflater inflater;

    private View.OnClickListener onClickListener;

    private int listWidth;
    private int bookWidth;
    private int dividerWidth;
    private int colCount;
    private int leftPadding;

    public GridAdapter(Context context)
    {
        this.context = context;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        listWidth = displayMetrics.widthPixels;
        bookWidth = listWidth / 4;
        dividerWidth = 5;
        colCount = calculateColumnCount();
        leftPadding = calculateLeftPadding();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListWidth(int listWidth)
    {
        this.listWidth = listWidth;
        colCount = calculateColumnCount();
        leftPadding = calculateLeftPadding();
    }

    public void setCellWidth(int bookWidth)
    {
        this.bookWidth = bookWidth;
        colCount = calculateColumnCount();
        leftPadding = calculateLeftPadding();
    }

    public void setHorizontalSpacing(int dw)
    {
        this.dividerWidth = dw;
        colCount = calculateColumnCount();
        leftPadding = calculateLeftPadding();
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount()
    {
        int count;
        // Zero columns, e.g. a cell wider than the list, yields zero rows.
        if (colCount == 0)
        {
            count = 0;
        } else
        {
            // Rounds up: 10 items over 3 columns give 3 rows with remainder 1, so 4 rows.
            count = getItemsCount() / colCount;
            int mod = getItemsCount() - count * colCount;
            if (mod != 0)
            {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Rows are not selectable; clicks reach cells only through the listener set on them in
        // newRow.
        return false;
    }

    /** {@inheritDoc} */
    public Object getItem(int position)
    {
        return null;
    }

    /** {@inheritDoc} */
    public long getItemId(int position)
    {
        return 0;
    }

    /** {@inheritDoc} */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;

        if (row == null)
        {
            row = newRow(position);
        }

        ViewHolder holder = (ViewHolder) row.getTag();
        // Uses the column count fixed when the row was built. For row 3 with 3 columns and 10
        // items, cells map to 9, 10 and 11, and the last two are hidden.
        for (int i = 0; i < holder.cols.length; i++)
        {
            int pos = colCount * position + i;
            if (pos >= getItemsCount())
            {
                // INVISIBLE rather than GONE keeps the cell's space, so a partial last row stays
                // aligned with full rows.
                holder.cols[i].setVisibility(View.INVISIBLE);
            } else
            {
                bindView(holder.cols[i],pos);
                holder.cols[i].setVisibility(View.VISIBLE);
            }
        }

        return row;
    }

    class ViewHolder
    {
        View[] cols;
    }

    /**
     * Абстрактный метод получения количества элеметов в GridAdapter Подходит под изменение источника элементов
     * 
     * @return количество элементов
     */
    protected abstract int getItemsCount();

    /**
     * Абстрактный метод, который возвращает View для конкретной позиции
     * @param parent
     * @param pos
     */
    protected abstract View newCell(ViewGroup parent,int pos);
    protected abstract void bindView(View row,int pos);
    

    protected View newRow(int position)
    {
        LinearLayout linear = new LinearLayout(context);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        ViewHolder holder = new ViewHolder();
        holder.cols = new View[colCount];
        for (int i = 0; i < colCount; i++)
        {
            int pos = colCount * position + i;
            View cell = newCell(linear,pos);
            if(onClickListener != null)
                cell.setOnClickListener(onClickListener);
            if (i != colCount - 1)
            {
                // newCell must return a view already holding LinearLayout.LayoutParams, since the
                // cast and write assume it; the last cell gets no margin so gaps fall only between
                // cells.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cell.getLayoutParams();
                layoutParams.rightMargin = dividerWidth;
            }
            linear.addView(cell);
            holder.cols[i] = cell;
        }
        linear.setTag(holder);
        // Padding on the left only centers the block of cells within listWidth.
        linear.setPadding(leftPadding, 0, 0, 0);
        return linear;
    }

    protected int calculateLeftPadding()
    {
        // Example: width 1080, cell 270 and gap 5 give 3 columns and (1080 - 810 - 10) / 2 = 130.
        int resultPadding = (listWidth - bookWidth * colCount - (colCount - 1) * dividerWidth) / 2;
        return resultPadding;
    }

    protected int calculateColumnCount()
    {
        // Each column is counted with one gap, so 1080 / 275 gives 3.
        int k = listWidth / (bookWidth + dividerWidth);
        Log.e(TAG,String.format("column count %d",k));
        return listWidth / (bookWidth + dividerWidth);
    }

    protected Context getContext(){
        return this.context;
    }
    
    protected LayoutInflater getLayoutInflater(){
        return this.inflater;
    }

    public int getBookWidth()
    {
        return bookWidth;
    }

    
}
