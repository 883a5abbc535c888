/*
 * Pages more messages into the messages list, index 2 of the activity's group and child lists,
 * when the user stops or drags the list with its last row visible. It counts the children already
 * loaded and asks the data adapter for the next batch from that offset. The batch's first group is
 * merged into the last shown group when their dates match, and the rest is appended before the
 * adapter is refreshed. The loading flag blocks a second request while one runs and is reset on
 * each branch once set.
 */
package com.lenovo.lv.note.activity;

import android.widget.AbsListView;
import android.widget.SimpleExpandableListAdapter;

import com.lenovo.lv.note.db.NoteDataAdapter$EventsInfo;

import java.util.List;
import java.util.Map;

class NoteActivity$MessageScrollListener
  implements AbsListView.OnScrollListener
{
  final NoteActivity activity;
  /**
   * Set while a page is being fetched and merged.
   */
  private boolean loading;
  private SimpleExpandableListAdapter adapter;

  public NoteActivity$MessageScrollListener(NoteActivity activity, SimpleExpandableListAdapter adapter)
  {
    this.activity = activity;
    this.loading = false;
    this.adapter = adapter;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // load the next page once the last item is visible
    if ((scrollState == 0) || (scrollState == 1))
    {
      // The child offset is the total size of all sections, counting children of collapsed
      // groups. For example, 3 groups of 5, 7 and 8 children give an offset of 20.
      if (this.activity.messageList.getLastVisiblePosition() == this.activity.messageList.getCount() - 1)
      {
        int childCnt = 0;
        for (Object section : (List)this.activity.childLists.get(2)) childCnt += ((List)section).size();

        if (!this.loading)
        {
          this.loading = true;
          // When the total is no greater than what is loaded, everything is already shown and
          // nothing is fetched.
          if (childCnt < this.activity.dataAdapter.countMessageEvents())
          {
            // The offset passed is the number of children already loaded.
            NoteDataAdapter$EventsInfo ei = this.activity.dataAdapter.loadMessageEvents(childCnt);

            if (ei.headers.size() == 0) {
              this.loading = false;
            } else {
              Map lastOne = (Map)ei.headers.get(0);

              List groupList = (List)this.activity.groupLists.get(2);

              // With no groups shown there is nothing to merge against, and the fetched batch is
              // dropped.
              if (groupList.size() == 0) {
                this.loading = false;
              } else {
                // merge the first loaded group into the last shown one when they share a date
                if (((String)((Map)groupList.get(groupList.size() - 1)).get("date_format")).equalsIgnoreCase((String)lastOne.get("date_format")))
                {
                  // Example: if the last shown group and the first fetched header have equal
                  // date_format text, ignoring case, that header is dropped and its children join
                  // the last shown section, so the date appears once.
                  ei.headers.remove(0);
                  List child = (List)ei.sections.remove(0);
                  ((List)((List)this.activity.childLists.get(2)).get(groupList.size() - 1)).addAll(child);
                }

                ((List)this.activity.groupLists.get(2)).addAll(ei.headers);
                ((List)this.activity.childLists.get(2)).addAll(ei.sections);
                // Headers and sections are appended in the same order, keeping group i matched
                // with section i.
                this.adapter.notifyDataSetChanged();
                this.loading = false;
              }
            }
          } else {
            this.loading = false;
          }
        }
      }
    }
  }
}
