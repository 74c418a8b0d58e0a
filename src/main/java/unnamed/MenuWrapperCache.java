/*
 * Maps framework menu items and submenus to adapter objects. It creates each adapter once and
 * returns that same adapter on later calls for the same item. Both caches are created lazily on
 * first use, and every adapter gets mContext. Objects that are not the wrappable types pass
 * through unwrapped.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperCache {
    /**
     * Stays null until the first wrapMenuItem call that receives a WrappableMenuItem.
     */
    public SmallArrayMap<WrappableMenuItem, MenuItem> mMenuItems;
    public SmallArrayMap<WrappableSubMenu, SubMenu> mSubMenus;
    public final Context mContext;

    public MenuWrapperCache(Context context) {
        this.mContext = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof WrappableMenuItem) {
            WrappableMenuItem frameworkMenuItem = (WrappableMenuItem) menuItem;
            if (this.mMenuItems == null) {
                this.mMenuItems = new SmallArrayMap<>();
            }
            MenuItem menuItem2 = this.mMenuItems.get(frameworkMenuItem);
            // On a miss the adapter is built and cached, so repeated calls return the same
            // instance.
            if (menuItem2 == null) {
                MenuItem compatMenuItem = new MenuItemAdapter(this.mContext, frameworkMenuItem);
                this.mMenuItems.put(frameworkMenuItem, compatMenuItem);
                return compatMenuItem;
            }
            return menuItem2;
        }
        // Anything else, including null, is returned as is without touching the caches.
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof WrappableSubMenu) {
            WrappableSubMenu frameworkSubMenu = (WrappableSubMenu) subMenu;
            if (this.mSubMenus == null) {
                this.mSubMenus = new SmallArrayMap<>();
            }
            SubMenu subMenu2 = this.mSubMenus.get(frameworkSubMenu);
            if (subMenu2 == null) {
                SubMenu compatSubMenu = new SubMenuAdapter(this.mContext, frameworkSubMenu);
                this.mSubMenus.put(frameworkSubMenu, compatSubMenu);
                return compatSubMenu;
            }
            return subMenu2;
        }
        return subMenu;
    }
}
