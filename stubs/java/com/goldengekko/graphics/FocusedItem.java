/* Stand-in for the maker's com.goldengekko framework, written from its callers in this project. */
package com.goldengekko.graphics;

/** The item that has the focus, handed to a panel's paint. */
public interface FocusedItem {
}
