/*
 * Groups a DismissAction, a Settings2, an item list and a label so they can be passed together;
 * the list is kept as the same reference it was given, not copied.
 */
package app.model2;

import eg.w_2;

import java.util.Collections;
import java.util.List;

public final class Snapshot
{
	public static final int ZERO = 0;
	public final DismissAction info;
	public final Settings2 settings;
	public final List items;
	public final String label;

	static
	{
		Collections.unmodifiableList((List) new w_2(23).d);
	}

	public Snapshot(DismissAction info, List items, Settings2 settings, String label)
	{
		this.info = info;
		this.items = items;
		this.settings = settings;
		this.label = label;
	}
}
