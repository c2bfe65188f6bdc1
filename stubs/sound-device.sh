#!/usr/bin/env bash
# Stand-in for the sound card, which these machines lack: starts a PulseAudio
# server whose only output is a null sink, so that Java Sound's default ALSA
# device (routed to PulseAudio by libasound2-plugins) can open. What is played
# can be recorded from null.monitor. Does nothing where a sound server runs.
pactl info >/dev/null 2>&1 && exit 0
pulseaudio --daemonize=yes --exit-idle-time=-1 --disallow-exit -n \
	--load="module-null-sink sink_name=null" \
	--load="module-native-protocol-unix" 2>/dev/null
for i in $(seq 50); do pactl info >/dev/null 2>&1 && exit 0; sleep 0.1; done
echo "sound-device.sh: PulseAudio did not start" >&2
exit 1
