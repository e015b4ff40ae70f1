/*
 * Combines BaseCallback with Kotlin's FunctionBase and adds no members.
 */
package app.webui.permission;

import kotlin.jvm.internal.FunctionBase;

public interface PermissionCallbacks extends BaseCallback, FunctionBase {

}
