@echo off
rem Stops the installation's server service.
net stop "ZKBioServer"
