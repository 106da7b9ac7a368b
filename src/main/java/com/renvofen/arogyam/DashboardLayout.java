/*
 * Lays out its visible children as a grid of equal cells. onMeasure sizes every non-gone child to
 * the largest child's width and height and stores those maxima in fields that onLayout then reads,
 * so layout relies on a measure pass having run first. onLayout picks the column count whose
 * horizontal and vertical gaps come closest to each other, then spreads the gaps evenly around the
 * cells.
 */
package com.renvofen.arogyam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DashboardLayout extends ViewGroup {

	private int maxChildWidth = 0;
	private int maxChildHeight = 0;

	public DashboardLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);
	}

	public DashboardLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, final int heightMeasureSpec)
	{
		maxChildWidth = 0;
		maxChildHeight = 0;

		int availableWidth = MeasureSpec.getSize(widthMeasureSpec);

		// Both specs are capped by the available width, the height spec included; this first pass
		// only finds the largest natural child size.
		int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST);
		int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST);

		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() != GONE)
			{
				child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
				maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
				maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
			}
		}

		for (int i = 0; i < childCount; i++)
		{
			View child = getChildAt(i);
			if (child.getVisibility() != GONE)
			{
				// The second pass forces every visible child to exactly the largest size, so all
				// cells match.
				childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY);
				childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
				child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
			}
		}

		setMeasuredDimension(resolveSize(maxChildWidth, widthMeasureSpec),
				(resolveSize(maxChildHeight, heightMeasureSpec)));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		final int width = r - l;
		final int height = b - t;

		final int count = getChildCount();

		// Get the number of visible views
		int visibleCount = 0;
		for (int i = 0; i < count; ++i)
		{
			View view = getChildAt(i);
			if (view.getVisibility() != GONE)
			{
				visibleCount += 1;
			}
		}

		// Early-out if no non-gone views
		if (visibleCount == 0)
		{
			return;
		}

		// Calculate the number of rows and columns in the grid (we may need to adjust our
		// guess of the correct number of columns)
		int bestSpaceDifference = Integer.MAX_VALUE;

		int spaceDifference;

		// Used to roughly center items
		int cols = 1;
		int rows;
		int hSpace;
		int vSpace;

		while (true)
		{
			// Rows is the ceiling of visibleCount / cols; for example, 5 items in 2 columns give 3
			// rows.
			rows = (visibleCount - 1) / cols + 1;

			hSpace = ((width - maxChildWidth * cols));
			hSpace /= (cols + 1);
			vSpace = ((height - maxChildHeight * rows));
			vSpace /= (rows + 1);

			spaceDifference = Math.abs(vSpace - hSpace);
			// A grid with empty cells has its score multiplied by 10, so full grids are preferred.
			if (rows * cols != visibleCount)
			{
				spaceDifference *= 10;
			}
			// Example with 6 children of 80x80 in a 300x400 area: 1 column scores |(-11)-110| =
			// 121; 2 columns give hSpace 46 and vSpace 40, scoring 6; 3 columns score 65, which is
			// worse, so the loop steps back to 2 columns and 3 rows.
			if (spaceDifference >= bestSpaceDifference)
			{
				// last one was better
				cols--;
				rows = (visibleCount - 1) / cols + 1;
				hSpace = (width - maxChildWidth * cols) / (cols + 1);
				vSpace = (height - maxChildHeight * rows) / (rows + 1);
				break;
			}
			bestSpaceDifference = spaceDifference;

			if (rows == 1)
			{
				break;
			}
			cols++;
		}

		hSpace = Math.max(0, hSpace);
		vSpace = Math.max(0, vSpace);

		// Cell size is what remains after the gaps, shared evenly
		int childWidth = (width - (cols + 1) * hSpace) / cols;
		int childHeight = (height - (rows + 1) * vSpace) / rows;

		int x = 0;
		int col = 0;
		int row = 0;

		for (int i = 0; i < count; i++)
		{
			View view = getChildAt(i);

			if (view.getVisibility() != GONE)
			{
				row = x / cols;
				col = x % cols;

				int left = childWidth * col + (col + 1) * hSpace;
				int top = childHeight * row + (row + 1) * vSpace;

				// When a gap was clamped to zero, the last column or row stretches its right or
				// bottom edge to r or b.
				view.layout(left, top,
						hSpace == 0 && col == cols - 1 ? r : left + childWidth,
						vSpace == 0 && row == rows - 1 ? b : top + childHeight);

				x += 1;
			}
		}
	}
}
