// Stand-in for ButterKnife's click listener under the name the generated binding uses; hands on to
// butterknife-runtime's DebouncingOnClickListener.
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

public abstract class SafeClickListener extends DebouncingOnClickListener {
}
