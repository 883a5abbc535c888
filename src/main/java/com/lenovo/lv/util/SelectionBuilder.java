/*
 * Builds an OR-joined SQL WHERE clause over one or more columns, plus the matching argument array,
 * for either substring LIKE matching or exact IN matching. buildSelection writes one clause block
 * per column and strips the leading " OR ". It then repeats the item arguments once per column so
 * that placeholder order and argument order line up. The result is carried in the public selection
 * and selectionArgs fields.
 */
package com.lenovo.lv.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds a SQL selection clause and its selection arguments.
 * 
 */
public final class SelectionBuilder
{
	/**
	 * Build selection.
	 * 
	 * @param items
	 *            Target items of select sql condition clause.
	 * @param isLike
	 *            Is like match or not.
	 * @param columns
	 *            Target columns of select sql condition clause.
	 * @return Selection instance.
	 */
	public static SelectionBuilder buildSelection(final Collection<String> items, boolean isLike, String... columns)
	{
		int count = items == null ? 0 : items.size();
		int columnCount = columns == null ? 0 : columns.length;

		StringBuilder selectionBuilder = new StringBuilder();
		Collection<String> collection = items;

		// Columns must be non-null, and in IN mode items must be non-empty, because the loops and
		// the substring below rely on them.
		if (isLike)
		{
			for (String col : columns)
			{
				String partClause = "";
				for (int i = 0; i < count; i++)
				{
					// Items {a, b} with columns x, y give "x LIKE ? OR x LIKE ? OR y LIKE ? OR y
					// LIKE ?" with args %a%, %b%, %a%, %b%.
					partClause = new StringBuilder().append(partClause).append(" OR ").append(col).append(" LIKE ?").toString();
				}
				selectionBuilder.append(partClause);
			}

			Collection<String> likeParams = new ArrayList<String>(count);
			String item = null;
			for (Iterator<String> iter = items.iterator(); iter.hasNext();)
			{
				item = iter.next();
				likeParams.add(new StringBuilder().append("%").append(item).append("%").toString());
			}
			collection = likeParams;
		}
		else
		{
			// column IN (?,?,?)

			String params = "";
			for (int i = 0; i < count; i++)
			{
				params = new StringBuilder().append(params).append("?,").toString();
			}
			params = params.substring(0, params.length() - 1);

			String partSelection = null;
			for (String col : columns)
			{
				// Items {a, b} with columns x, y give "x IN (?,?) OR y IN (?,?)" with args a, b,
				// a, b.
				partSelection = new StringBuilder().append(" OR ").append(col).append(" IN (").append(params).append(")").toString();
				selectionBuilder.append(partSelection);
			}
		}

		selectionBuilder.delete(0, " OR ".length());

		String selection = selectionBuilder.toString();
		// The array has room for every column's copy of the arguments. toArray fills only the
		// first count slots, and the loop below copies that block into each later column's slot
		// range.
		String[] selectionArgs = collection.toArray(new String[count * columnCount]);
		for (int i = 1; i < columnCount; i++)
		{
			System.arraycopy(selectionArgs, 0, selectionArgs, i * count, count);
		}

		SelectionBuilder instance = new SelectionBuilder(selection, selectionArgs);

		String s = new StringBuilder().append("getSelection() selection: ").append(instance).toString();
		DebugLogWriter.hookDebug();
		return instance;
	}

	/**
	 * Resulting selection
	 */
	public String selection;
	/**
	 * Resulting selection arguments
	 */
	public String[] selectionArgs;

	/**
	 * Empty constructor.
	 */
	private SelectionBuilder()
	{
	}

	/**
	 * Constructor with parameters.
	 */
	private SelectionBuilder(String selection, String[] selectionArgs)
	{
		this.selection = selection;
		this.selectionArgs = selectionArgs;
	}

	@Override
	public String toString()
	{
		String s = new StringBuilder().append("selection: ").append(selection).append(";selectionArgs: ").toString();
		if (selectionArgs != null)
		{
			for (String str : selectionArgs)
			{
				s = new StringBuilder().append(s).append(str).append(",").toString();
			}

			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

}
