/*
 * Empty class in the commands package; it declares no fields or methods.
 */
package ngx.commands;

public class Addon {

}
