package app.webui.permission;

import base.FunctionBase;

public interface PermissionCallbacks extends BaseCallback, FunctionBase {

}
