/*
 * Robolectric tests of RequestManager against the local back end run by TestSupport.Backend:
 * savePosition sends its three values to the server and reports success, and a login reply that is
 * not JSON reaches the listener's onSuccess as null rather than as a failure.
 */
package com.valbero.common.req;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valbero.TestSupport;
import com.valbero.common.req.listener.BaseListener;
import com.valbero.common.req.listener.LoginListener;
import com.valbero.common.req.protocol.BaseResponse;
import com.valbero.common.req.protocol.LoginResponse;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

	@Rule
	public final TestSupport.Backend backend = new TestSupport.Backend();

	@Test
	public void savePositionIsRecordedByServer() throws Exception {
		// A one-element array lets the anonymous listener store its result for the test thread to
		// read.
		BaseResponse[] got = new BaseResponse[1];
		RequestManager.getInstance(RuntimeEnvironment.getApplication()).savePosition("7", "31.5", "116.25",
				new BaseListener() {
					public void onSuccess(BaseResponse r) { got[0] = r; }
					public void onFailed(String m) { throw new AssertionError(m); }
				});
		// The request completes asynchronously; waitFor runs the main looper until the callback
		// fires or 10 seconds pass.
		TestSupport.waitFor(() -> got[0] != null);
		assertTrue(got[0].isSuccess());
		// The server records each save as a string array in arrival order.
		assertArrayEquals(new String[] { "7", "31.5", "116.25" }, backend.server.savedPositions().get(0));
	}

	@Test
	public void loginReplyThatIsNotJsonReachesListenerAsNull() {
		// Starts non-null, so assertNull proves onSuccess ran and was passed null.
		LoginResponse[] got = { new LoginResponse() };
		RequestManager.getInstance(RuntimeEnvironment.getApplication()).new LoginListenerWrapper(new LoginListener() {
			public void onSuccess(LoginResponse r) { got[0] = r; }
			public void onFailed(String m) { throw new AssertionError(m); }
		}).onSuccess(new ResponseInfo<String>("<html>"));
		assertNull(got[0]);
	}
}
