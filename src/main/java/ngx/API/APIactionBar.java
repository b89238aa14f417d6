/*
 * An empty public class in ngx.API that declares no members.
 */
package ngx.API;

public class APIactionBar {

}
