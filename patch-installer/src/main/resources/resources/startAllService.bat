@echo off
rem Starts the installation's server service.
net start "ZKBioServer"
