package com.lenovo.lsf.account;

import android.content.Context;

/**
 * Public entry point. Each call checks whether the PS service package is installed and delegates
 * either to UserAuthen or to OldPsAuthenServiceL.
 */
public final class PsAuthenServiceL {
	
    /**
     * Overwritten with the most recent context on every public call.
     */
    private static Context context;
    
    /**
     * Authentication result callback interface 验证结果回调接口
     * 
     */
    public static interface OnAuthenListener {
    	
        public void onAuthenResult(boolean isDenied, String info);
    }
    
	/**
	 * Obtain user name 获取用户名
	 * <p>
	 * Different method is called according to whether exists service PS
	 * 根据服务PS是否存在调用不同的方法
	 * </p>
	 * 
	 * @param context1
	 *            Any context<br>
	 *            任意context
	 * @return User name<br>
	 *         用户名
	 */
    public static String getUserName(Context context1) {
        context = context1;
        // The installed check runs on every call, so the chosen backend can change between calls.
        if (LsfPackageResolver.isServiceInstalled(context1))
            return UserAuthen.getAccountName(context1);
        else
            return OldPsAuthenServiceL.getUserName(context1);
    }
    
    /**
	 * Perform synchronous authentication 同步执行认证
	 * <p>
	 * Different method is called according to whether exists service PS
	 * 根据服务PS是否存在调用不同的方法
	 * </p>
	 * 
	 * @param context1
	 *            Any context<br>
	 *            任意context
	 * @param info
	 *            Account name passed on to the authentication
	 * @param isRefresh
	 *            Whether the refresh request is used
	 */
    public static String authenticate(Context context1, String info,
            boolean isRefresh) {
        context = context1;
        if (LsfPackageResolver.isServiceInstalled(context1))
            return UserAuthen.getAuthToken(context1, info, isRefresh);
        else
            return OldPsAuthenServiceL.authenticate(context1, info, isRefresh);
    }
    
    /**
     * Perform asynchronous authentication 异步执行认证
	 * <p>
	 * Different method is called according to whether exists service PS
	 * 根据服务PS是否存在调用不同的方法
	 * </p>
	 * 
	 * @param context1
	 *            Any context<br>
	 *            任意context
	 * @param userName
	 *            User name<br>
	 *            用户名
	 * @param listener
	 *            Authentication result listener<br>
	 *            认证结果监听器
	 */
    public static void authenticateAsync(Context context1, String userName,
            final OnAuthenListener listener) {
        context = context1;
        if (LsfPackageResolver.isServiceInstalled(context1)) {
            // Both branches wrap the caller's listener so it sees the same interface whichever
            // backend responds. The callback may arrive on a worker thread.
            UserAuthen.requestAuthToken(context1, userName,
                    new UserAuthen.OnAuthenListener() {
                        public final void onResult(boolean isDenied, String info) {
                            listener.onAuthenResult(isDenied, info);
                        }
                    });
        } else {
            // On this path, cancel reports isDenied as false with the info string "cancel". A
            // failure to load resources reports false with an empty info string.
            OldPsAuthenServiceL.authenticateAsync(context1, userName,
                    new OldPsAuthenServiceL.OnAuthenListener() {
                        public final void onAuthenResult(boolean isDenied,
                                String info) {
                            listener.onAuthenResult(isDenied, info);
                        }
                    });
        }
    }
    
    /**
     * Inner class, so it needs an enclosing PsAuthenServiceL instance. listener must be set before
     * any result arrives.
     */
    final class OldAuthenForwarder implements
            OldPsAuthenServiceL.OnAuthenListener
    {
    	OnAuthenListener listener;

        public final void onAuthenResult(boolean isDenied, String info) {
            listener.onAuthenResult(isDenied, info);
        }
    }
    
    final class UserAuthenForwarder implements UserAuthen.OnAuthenListener
    {
    	OnAuthenListener listener;

        public final void onResult(boolean isDenied, String info) {
            listener.onAuthenResult(isDenied, info);
        }
    }
}
