/* Stand-in for the Agora RTC SDK: the options the app's AgoraRTC joins a channel with. */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
    public Boolean autoSubscribeAudio;
}
