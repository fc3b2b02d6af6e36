/*
 * Empty class used as the menu type in MenuPresenterCallback.
 */
package menu;

public class MenuBuilder {
}
